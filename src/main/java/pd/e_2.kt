package pd

// The signed-in account (Firebase user) under the short name that the screens import.
typealias e_2 = dev.gitlive.firebase.auth.FirebaseUser
