// Host harness: what a recording renderer drew (an Item or a Block) and where.
package standin;

import org.joml.Vector3f;

public record Drawn(Object what, Vector3f at) {}
