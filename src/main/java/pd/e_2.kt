package pd

import dev.gitlive.firebase.auth.FirebaseUser

// The signed-in user (the app's FirebaseUser, as the view models hand it out) under its short name,
// with the short member names the screens call: h = uid, i = isAnonymous, c = email.

typealias e_2 = FirebaseUser

fun e_2.h(): String = uid

fun e_2.i(): Boolean = isAnonymous

fun e_2.c(): String? = email
