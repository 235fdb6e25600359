package app.viewmodel;

/**
 * Entry point of the view-model component: the view-model factory reads the view-model providers through it.
 */
public interface ViewModelC {
}
