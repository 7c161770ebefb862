package pelmerel.android.feature.todomanager;

public final class TodoManagerIds {
  /**
   * The child graph of the experiences pages; nav graphs are xml resources in this build.
   */
  public static final int attributes_experiences_nav_graph = R.xml.attributes_experiences_nav_graph;
}
