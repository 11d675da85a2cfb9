// Host harness: an Item or Block drawn, and where.
package standin;

import org.joml.Vector3f;

public record Drawn(Object what, Vector3f at) {}
