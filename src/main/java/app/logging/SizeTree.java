/*
 * Value holding a key, a total size and a list of child entries, with equality and hashing over
 * all three fields.
 */
package app.logging;

import java.util.List;

import checks.ArgChecker;

public final class SizeTree {
  public final String key;
  public final int totalSize;
  public final List subTrees;

  public SizeTree(int totalSize, List subTrees, String key) {
    this.key = key;
    this.totalSize = totalSize;
    this.subTrees = subTrees;
  }

  @Override
  public final String toString() {
    return "SizeTree(key=" + this.key + ", totalSize=" + this.totalSize + ", subTrees=" + this.subTrees + ")";
  }

  @Override
  public final int hashCode() {
    String key = this.key;
    // A null key or list counts as 0; for example, key null, totalSize 5 and subTrees null give
    // (0*31+5)*31+0 = 155.
    int result = (key != null ? key.hashCode() : 0) * 31 + this.totalSize;
    List subTrees = this.subTrees;
    result = result * 31 + (subTrees != null ? subTrees.hashCode() : 0);
    return result;
  }

  @Override
  public final boolean equals(Object other) {
    // The same reference returns true at once; otherwise other must be a SizeTree whose key, size
    // and list all match via ArgChecker.areEqual.
    if (this != other) {
      if (other instanceof SizeTree) {
        SizeTree that = (SizeTree) other;
        if (ArgChecker.areEqual(this.key, that.key) && this.totalSize == that.totalSize && ArgChecker.areEqual(this.subTrees, that.subTrees)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
