/*
 * Implementations get one query per call, and query and path may each be null.
 */
package search

/** Takes the queries the web screen hands to native search. */
interface SearchSubmitter {
    fun submit(input: SearchSubmitInput)
}
