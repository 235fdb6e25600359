// Stands in for play-services-oss-licenses' OssLicensesMenuActivity (served only from Google's repository, not
// Maven Central): the screen that lists the open-source licences, under the title the app sets.
package com.google.android.gms.oss.licenses

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class OssLicensesMenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = activityTitle ?: "Open source licenses"
        // Shows only the title in a text view, where the library lists the licences.
        setContentView(TextView(this).apply { text = title })
    }

    companion object {
        private var activityTitle: String? = null

        @JvmStatic
        fun setActivityTitle(title: String) {
            activityTitle = title
        }
    }
}
