// Stands in for a class the shrinker merged from several pairs (here Hilt's DefaultViewModelFactories.InternalFactoryFactory:
// the view-model key set and the view-model component builder); the tag told the merged kinds apart.
package holders;

public final class TaggedPair {
    public final int tag;
    public final Object first;
    public final Object second;

    public TaggedPair(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
