// Stand-in of Minecraft.
package net.minecraft.world.entity.ai.attributes;
public class AttributeInstance {
    double baseValue;
    public AttributeInstance(Attribute a) { baseValue = a.defaultValue; }
    public void m_22100_(double v) { baseValue = v; }
    public double m_22135_() { return baseValue; }
}
