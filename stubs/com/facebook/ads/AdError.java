// Stand-in for the Audience Network SDK; no ad service is reached here.
package com.facebook.ads;

/**
 * Handed to onError; the stand-ins never fail, so none is made.
 */
public class AdError {
}
