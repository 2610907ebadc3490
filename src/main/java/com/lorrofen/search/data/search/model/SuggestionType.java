/*
 * Declares an empty marker interface; implementing it adds no members.
 */
package com.lorrofen.search.data.search.model;

public interface SuggestionType {
}
