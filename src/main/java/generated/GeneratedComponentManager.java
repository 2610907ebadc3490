/*
 * A single call, generatedComponent, through which any caller reaches the shared graph.
 */
package generated;

/**
 * Implemented by the Application and the activities: each hands out the app's object graph (home.AppComponent).
 */
public interface GeneratedComponentManager {
    Object generatedComponent();
}
