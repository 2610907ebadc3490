/*
 * Wraps the IntentEvent from a successful outcome as a Result with value semantics. Two instances
 * are equal only when both are exactly SuccessResult and their outputs are equal, and the hash
 * combines the class name's hash with the output's hash.
 */
package app.shortcut;

public final class SuccessResult extends Result {
  public final IntentEvent mOutputData;

  public SuccessResult(IntentEvent outputData) {
    this.mOutputData = outputData;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    else if (other != null && SuccessResult.class == other.getClass()) {
      SuccessResult that = (SuccessResult) other;
      // mOutputData is dereferenced without a null check, so equals, hashCode and toString rely on
      // it being set.
      return this.mOutputData.equals(that.mOutputData);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int classHash = SuccessResult.class.getName().hashCode();
    return classHash * 31 + this.mOutputData.hashCode();
  }

  @Override
  public final String toString() {
    return "Success {mOutputData=" + this.mOutputData + '}';
  }
}
