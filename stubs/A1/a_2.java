// Stand-in for the image picker library's ImageProvider: where the picture comes from.
package A1;

public enum a_2 {
    CAMERA,
    GALLERY
}
