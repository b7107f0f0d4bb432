/*
 * Holds a name, an integer progress value and accompanying text as one immutable value.
 */
package co.classplus.app.data.model.studentprofile.batch

data class BatchProgressModel(val name: String, val progress: Int, val text: String)
