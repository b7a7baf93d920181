/*
 * Declares an empty class with no members, fields or behavior of its own.
 */
package app.enummap

class FeedbackStub
