/*
 * Mutable holder for one float progress value that can be changed after construction.
 */
package app.update.event;

public class ProgressEvent {
    private float progress;
    public ProgressEvent(float progress){
       this.progress = progress ;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
