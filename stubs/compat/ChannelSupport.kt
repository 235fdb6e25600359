// Stands in for a shrunk helper the build called before creating each notification channel; what it did is not
// visible in the build, and the channels are complete without it, so it does nothing.
package compat

object ChannelSupport {
    @JvmStatic
    fun prepare() {
    }
}
