// Stands in for Play In-App Review's ReviewInfo (com.google.android.play:review is not served here): the token of
// one review flow, handed from the request to the launch.
package com.google.android.play.core.review

class ReviewInfo(val packageName: String)
