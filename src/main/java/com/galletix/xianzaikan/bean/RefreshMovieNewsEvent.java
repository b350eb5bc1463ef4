/*
 * An empty class with no fields; only its type carries meaning.
 */
package com.galletix.xianzaikan.bean;

public class RefreshMovieNewsEvent {
}
