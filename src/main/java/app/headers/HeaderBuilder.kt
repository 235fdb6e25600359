/*
 * Collects header name/value pairs in one flat list, with each name at an even index and its value
 * right after it, and build turns that list into an array for HttpHeaders. add checks the name and
 * value with HeaderValidator before delegating to addLenient, which stores the pair without
 * checks. A separate list of trim paths is walked in reverse by applyPathTransforms to apply
 * scaled start, end and offset values to a Path.
 */
package app.headers

import android.graphics.Path
import http.HttpHeaders
import utils.PathUtils
import validation.HeaderValidator

public class HeaderBuilder {
    public val namesAndValues: ArrayList<String>
    public val trimPaths: ArrayList<TrimPath?> = ArrayList()

    public constructor() {
        namesAndValues = ArrayList(20)
    }

    // Every variant starts from an empty list with the default capacity.
    public constructor(variant: Int) {
        namesAndValues = ArrayList()
    }

    public fun add(name: String, value: String) {
        HeaderValidator.checkName(name)
        HeaderValidator.checkValue(value, name)
        addLenient(name, value)
    }

    public fun addLenient(name: String, value: String) {
        namesAndValues.add(name)
        // Only the value is trimmed; the name is stored exactly as given.
        namesAndValues.add(value.trim())
    }

    public fun removeAll(name: String) {
        var index = 0
        while (index < namesAndValues.size) {
            // Only even indices are compared, so only names are matched, ignoring case.
            if (name.equals(namesAndValues[index], ignoreCase = true)) {
                namesAndValues.removeAt(index)
                namesAndValues.removeAt(index)
                // Stepping back two cancels the increment below, so the pair that shifted into
                // this slot is checked next; for example, with the list a,1,a,2, removing a
                // deletes both pairs.
                index -= 2
            }
            index += 2
        }
    }

    // Applies the stored trim paths from last to first, skipping missing and hidden ones.
    public fun applyPathTransforms(path: Path) {
        val transforms: List<TrimPath?> = trimPaths
        var index = transforms.size
        while (--index >= 0) {
            val transform = transforms[index]
            if (transform != null && !transform.hidden) {
                // Start and end are divided by 100 and offset by 360 before being passed on.
                PathUtils.applyTrimPath(
                    path,
                    transform.start.floatValue() / 100.0f,
                    transform.end.floatValue() / 100.0f,
                    transform.offset.floatValue() / 360.0f,
                )
            }
        }
    }

    public fun build(): HttpHeaders {
        val headers = namesAndValues
        return HttpHeaders(headers.toTypedArray())
    }
}
