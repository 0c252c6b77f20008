// Stand-in of Minecraft.
package net.minecraft.client;
import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.*;
import net.minecraft.client.particle.*;
public class Minecraft {
    static final Minecraft INSTANCE = new Minecraft();
    public net.minecraft.client.player.LocalPlayer f_91074_;
    public net.minecraft.client.gui.screens.Screen f_91080_;
    public final Font f_91062_ = new Font();
    public final ParticleEngine f_91061_ = new ParticleEngine(new net.minecraft.client.multiplayer.ClientLevel());
    public static Minecraft m_91087_() { return INSTANCE; }
    /**
     * A new fixed-size Window per call; Minecraft returns its single window.
     */
    public Window m_91268_() { return new Window(); }
}
