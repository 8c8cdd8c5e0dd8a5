// Stand-in for kotlinx.coroutines' Job: cancels a kotlinx Job with a cause.
package i7;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class i1_2 {
  public final Job a;

  public i1_2(Job a) {
    this.a = a;
  }

  public void k(Throwable cause) {
    JobKt.cancel(a, "Job was cancelled", cause);
  }
}
