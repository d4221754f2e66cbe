/*
 * Declares no members; entries of it are collected into listener sets.
 */
package app.ads.formats;

public interface TaskListener {
}
