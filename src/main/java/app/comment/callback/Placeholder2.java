/*
 * Declares an empty public class with no fields, methods or state.
 */
package app.comment.callback;

public class Placeholder2 {

}
