// Host harness: what a recording renderer drew (an Item or a Block) and where.
package standin;

import org.joml.*;

public record Drawn(Object what, Vector3f at) {
}
