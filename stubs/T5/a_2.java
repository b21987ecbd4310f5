// Stand-in for the Kotlin stdlib's kotlin.collections.AbstractCollection: extends it (its toString prints itself as "(this Collection)").
package T5;

import kotlin.collections.AbstractCollection;

public abstract class a_2<E> extends AbstractCollection<E> {
}
