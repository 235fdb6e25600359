// Stands in for Play In-App Review's ReviewException (com.google.android.play:review is not served here): the
// error a review request ends with when the Play Store cannot take it.
package com.google.android.play.core.review

class ReviewException(val errorCode: Int = -1) : Exception("Review error: $errorCode")
