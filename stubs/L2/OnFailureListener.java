// Stand-in for Play services' OnFailureListener.
package L2;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
