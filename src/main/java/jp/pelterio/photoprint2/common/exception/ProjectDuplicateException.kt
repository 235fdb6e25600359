/*
 * Has a fixed message and no cause, and the inherited flags stay false.
 */
package jp.pelterio.photoprint2.common.exception

class ProjectDuplicateException : PhotoAppException("Project Duplicate. ")
