// Stands in for the shrunk type name `project.ProjectSource`: Compose runtime's State (used without type arguments).
package project

typealias ProjectSource = androidx.compose.runtime.State<Any?>
