// Stand-in of Forge.
package net.minecraftforge.eventbus.api;
public class Event {
    boolean canceled;
    /**
     * Any event can be canceled here; Forge throws for events not marked cancelable.
     */
    public void setCanceled(boolean c) { canceled = c; }
}
