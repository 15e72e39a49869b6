package unnamed;

/**
 * What a keyboard action hands its handler (Compose's KeyboardActionScope): the find bar's search
 * key sends one to ActionHandler2 kind 4, which ignores its content.
 */
public interface UiEvent {
}
