// Stand-in for a preferences DataStore: its current preferences (null before any) as a data flow.
package b5;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class b_2 {
  public final MutableStateFlow<c1.a_2> a;

  public b_2(c1.a_2 initial) {
    a = StateFlowKt.MutableStateFlow(initial);
  }

  public l7.l_2 b() {
    return new l7.l_2(a);
  }
}
