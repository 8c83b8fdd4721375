package hi

/** kotlinx.coroutines.Job under its short name. */
typealias w1_2 = kotlinx.coroutines.Job
