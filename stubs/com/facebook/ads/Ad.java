// Stand-in for the Audience Network SDK; no ad service is reached here.
package com.facebook.ads;

/**
 * What the listeners are told about.
 */
public interface Ad {
}
