// Stand-in of Minecraft.
package net.minecraft.client.particle;
public abstract class Particle {
    public double f_107212_, f_107213_, f_107214_, f_107215_, f_107216_, f_107217_;
    public int f_107224_, f_107225_ = (int) (4 / (Math.random() * 0.9 + 0.1));
    public float f_107226_, f_107227_ = 1, f_107228_ = 1, f_107229_ = 1, f_107230_ = 1, f_172258_ = 0.98f;
    public boolean f_107219_ = true;
    protected Particle(net.minecraft.client.multiplayer.ClientLevel l, double x, double y, double z) { f_107212_ = x; f_107213_ = y; f_107214_ = z; }
    public void m_5989_() {
        // Past its lifetime the particle just stops; Minecraft removes it.
        if (f_107224_++ >= f_107225_) return;
        f_107216_ -= 0.04 * f_107226_;
        f_107212_ += f_107215_; f_107213_ += f_107216_; f_107214_ += f_107217_;
        f_107215_ *= f_172258_; f_107216_ *= f_172258_; f_107217_ *= f_172258_;
    }
    public void m_107253_(float r, float g, float b) { f_107227_ = r; f_107228_ = g; f_107229_ = b; }
    public void m_107271_(float a) { f_107230_ = a; }
    public void m_107257_(int t) { f_107225_ = t; }
    public abstract ParticleRenderType m_7556_();
}
