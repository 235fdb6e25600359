package common

/** What the trimming image view reports to: the trimming screen (TrimmingFragment implements it). */
interface TrimmingListener
