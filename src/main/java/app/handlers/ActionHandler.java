package app.handlers;

/**
 * The model of a news card (layouts item_news and item_header_news): the card bindings take it as
 * their variable and read none of its members.
 */
public interface ActionHandler {
}
