/*
 * Declares one method that accepts a ProjectPointInfoDialog so a Dagger component can inject its
 * dependencies.
 */
package com.dorreza.pigostatic.ui.projects.project.project_points.project_point_info;

public interface ProjectPointInfoDialog_GeneratedInjector {
  void injectProjectPointInfoDialog(ProjectPointInfoDialog projectPointInfoDialog);
}
