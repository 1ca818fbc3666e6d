/*
 * Holds the uri string of one photo, which never changes after construction.
 */
package fr.zenberel.modules.photos.core.model;

public class Photo {
    private String uri;

    public Photo(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
