/*
 * An empty class with no fields or methods, so only its type carries meaning.
 */
package com.brarolia.data.eventbus;

public class SubloadClickEvent {
}
