// Stand-in for the full-screen ad service's request; no ad service is reached here.
package unnamed;

/**
 * A request for one ad. It carries nothing, since no ad service is asked.
 */
public class AdRequestData {

    public static class Builder {
        public AdRequestData build() {
            return new AdRequestData();
        }
    }
}
