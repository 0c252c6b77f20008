// Stand-in of Minecraft.
package net.minecraft.client.gui;
import java.util.*;
public class GuiGraphics {
    public final List<Fill> fills = new ArrayList<>();
    public final List<Text> texts = new ArrayList<>();
    /**
     * Only records the fill; Minecraft draws it.
     */
    public void m_280509_(int x1, int y1, int x2, int y2, int c) { fills.add(new Fill(x1, y1, x2, y2, c)); }
    public int m_280056_(Font f, String s, int x, int y, int c, boolean shadow) {
        texts.add(new Text(s, c));
        return x + f.m_92895_(s);
    }
    public record Fill(int x1, int y1, int x2, int y2, int colour) {}
    public record Text(String text, int colour) {}
}
