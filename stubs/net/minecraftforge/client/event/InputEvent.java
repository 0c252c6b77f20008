// Stand-in of Forge.
package net.minecraftforge.client.event;
/**
 * Key drops the scan code and modifiers, which Forge exposes.
 */
public abstract class InputEvent extends net.minecraftforge.eventbus.api.Event {
    public static class Key extends InputEvent {
        final int key, action;
        public Key(int k, int scanCode, int a, int modifiers) { key = k; action = a; }
        public int getKey() { return key; }
        public int getAction() { return action; }
    }
    public abstract static class MouseButton extends InputEvent {
        final int button, action;
        MouseButton(int b, int a) { button = b; action = a; }
        public int getButton() { return button; }
        public int getAction() { return action; }
        public static class Pre extends MouseButton {
            public Pre(int b, int a, int modifiers) { super(b, a); }
        }
    }
}
