package c.view;

/**
 * The default bend handler.
 */
class BendHandlerImpl implements BendHandler {
}
