/*
 * Declares a file-private argument key, usable only within this file.
 */
package app.employee

private const val PARAM_KEY = "param1"
