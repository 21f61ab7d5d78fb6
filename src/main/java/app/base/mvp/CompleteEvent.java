package app.base.mvp;

/**
 * Marks that a piece of work has finished. It carries nothing; EventHandler.inject has an
 * overload for it so a component can be handed one.
 */
public class CompleteEvent {
}
