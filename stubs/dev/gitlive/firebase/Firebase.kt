// Stand-in for the entry object of GitLive's Firebase Kotlin SDK (dev.gitlive:firebase-app), which the
// registry doesn't serve. It only anchors the `Firebase.auth` extension of the sign-in stand-in.
package dev.gitlive.firebase

object Firebase
