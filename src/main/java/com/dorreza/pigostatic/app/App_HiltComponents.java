/*
 * Declares the Dagger component tree Hilt uses to inject the app. SingletonC is the root, with
 * ServiceC and ActivityRetainedC as its children. ActivityRetainedC is the parent of ActivityC and
 * ViewModelC, and ActivityC is the parent of FragmentC and ViewC, which in turn is followed by
 * ViewWithFragmentC under FragmentC. Each parent gets its child through a small module: its
 * subcomponents attribute registers the child, and its @Binds method exposes the child's Builder
 * under a Hilt builder interface. Hilt's component managers then fetch that builder through the
 * entry-point interfaces the parent implements. The classes here keep no state; Dagger supplies
 * the implementations and holds the scoped instances.
 */
package com.dorreza.pigostatic.app;

import com.dorreza.pigostatic.MainActivity_GeneratedInjector;
import com.dorreza.pigostatic.MainVM_HiltModules;
import com.dorreza.pigostatic.data.di.ApiModule;
import com.dorreza.pigostatic.data.di.DbModule;
import com.dorreza.pigostatic.service.base.NewBaseService_GeneratedInjector;
import com.dorreza.pigostatic.service.device.DeviceService_GeneratedInjector;
import com.dorreza.pigostatic.service.di.ServiceModule;
import com.dorreza.pigostatic.service.project_recalculate.ProjectRecalculateService_GeneratedInjector;
import com.dorreza.pigostatic.service.services.NewKinematicService_GeneratedInjector;
import com.dorreza.pigostatic.service.services.NewLocalNtripService_GeneratedInjector;
import com.dorreza.pigostatic.service.services.NewMockService_GeneratedInjector;
import com.dorreza.pigostatic.service.services.NewNtripService_GeneratedInjector;
import com.dorreza.pigostatic.service.services.NewPPPService_GeneratedInjector;
import com.dorreza.pigostatic.service.services.NewPointRecordService_GeneratedInjector;
import com.dorreza.pigostatic.service.services.NewRadioService_GeneratedInjector;
import com.dorreza.pigostatic.service.services.NewResetService_GeneratedInjector;
import com.dorreza.pigostatic.service.services.NewStaticService_GeneratedInjector;
import com.dorreza.pigostatic.service.services.NewSurveyService_GeneratedInjector;
import com.dorreza.pigostatic.service.services.NewUpdateService_GeneratedInjector;
import com.dorreza.pigostatic.ui.about.AboutFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.about.AboutVM_HiltModules;
import com.dorreza.pigostatic.ui.about.updates.UpdateDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.about.updates.UpdateVM_HiltModules;
import com.dorreza.pigostatic.ui.auth.auth_confirm.AuthConfirmFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.auth.auth_confirm.AuthConfirmVM_HiltModules;
import com.dorreza.pigostatic.ui.auth.sign_in.AuthFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.auth.sign_in.AuthVM_HiltModules;
import com.dorreza.pigostatic.ui.auth.user.UserFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.auth.user.UserVM_HiltModules;
import com.dorreza.pigostatic.ui.casters.CastersFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.casters.CastersVM_HiltModules;
import com.dorreza.pigostatic.ui.casters.add_caster.AddCasterDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.casters.add_caster.AddCasterVM_HiltModules;
import com.dorreza.pigostatic.ui.casters.edit_caster.EditCasterDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.casters.edit_caster.EditCasterVM_HiltModules;
import com.dorreza.pigostatic.ui.casters.select_caster.CasterSelectFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.casters.select_caster.CasterSelectVM_HiltModules;
import com.dorreza.pigostatic.ui.codes.CodesFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.codes.CodesVM_HiltModules;
import com.dorreza.pigostatic.ui.codes.code_add.CodeAddFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.codes.code_add.CodeAddVM_HiltModules;
import com.dorreza.pigostatic.ui.codes.code_add.code_type.CodeTypeDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.codes.code_add.code_type.CodeTypeVM_HiltModules;
import com.dorreza.pigostatic.ui.codes.code_edit.CodeEditDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.codes.code_edit.CodeEditVM_HiltModules;
import com.dorreza.pigostatic.ui.codes.code_height_offset.CodeHeightOffsetDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.codes.code_height_offset.CodeHeightOffsetVM_HiltModules;
import com.dorreza.pigostatic.ui.deshepigo.scanner.DesheScannerFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.deshepigo.scanner.DesheScannerVM_HiltModules;
import com.dorreza.pigostatic.ui.device.DeviceFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.device.DeviceVM_HiltModules;
import com.dorreza.pigostatic.ui.device.scan.ScanFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.device.scan.ScanVM_HiltModules;
import com.dorreza.pigostatic.ui.factory_reset.FactoryResetFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.files.FilesFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.files.FilesVM_HiltModules;
import com.dorreza.pigostatic.ui.geoids.GeoidsFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.geoids.GeoidsVM_HiltModules;
import com.dorreza.pigostatic.ui.geoids.geoid_download.GeoidDownloadDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.geoids.geoid_download.GeoidDownloadVM_HiltModules;
import com.dorreza.pigostatic.ui.kinematics.KinematicsFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.local_ntrip.LocalNtripFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.local_ntrip.LocalNtripVM_HiltModules;
import com.dorreza.pigostatic.ui.main.MainFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.main.files.MainFilesFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.main.files.MainFilesVM_HiltModules;
import com.dorreza.pigostatic.ui.mock.MockFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.mock.MockVM_HiltModules;
import com.dorreza.pigostatic.ui.mock.mock_settings.MockSettingsFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.mock.mock_settings.MockSettingsVM_HiltModules;
import com.dorreza.pigostatic.ui.new_survey.NewSurveyFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.ntrip.NtripFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.ntrip.NtripVM_HiltModules;
import com.dorreza.pigostatic.ui.ntrip.ntrip_settings.NtripSettingsFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.ntrip.ntrip_settings.NtripSettingsVM_HiltModules;
import com.dorreza.pigostatic.ui.ntrip.save_point.SavePointDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.ntrip.save_point.SavePointVM_HiltModules;
import com.dorreza.pigostatic.ui.points.PointsFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.points.PointsVM_HiltModules;
import com.dorreza.pigostatic.ui.points.add_point.AddPointDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.points.add_point.AddPointFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.points.add_point.AddPointsVM_HiltModules;
import com.dorreza.pigostatic.ui.points.edit_point.EditPointDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.points.edit_point.EditPointVM_HiltModules;
import com.dorreza.pigostatic.ui.points.point_info.PointInfoDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.points.point_info.PointInfoVM_HiltModules;
import com.dorreza.pigostatic.ui.points.point_info.point_media_view.PointMediaViewFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.points.point_info.point_media_view.PointMediaViewVM_HiltModules;
import com.dorreza.pigostatic.ui.points_record.PointsRecordFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.points_record.PointsRecordVM_HiltModules;
import com.dorreza.pigostatic.ui.points_record.add_prefix.AddPrefixDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.points_record.add_prefix.AddPrefixVM_HiltModules;
import com.dorreza.pigostatic.ui.points_record.caster_info.CasterInfoDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.points_record.caster_info.CasterInfoVM_HiltModules;
import com.dorreza.pigostatic.ui.points_record.point_info.PointRecordInfoDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.points_record.point_info.PointRecordInfoVM_HiltModules;
import com.dorreza.pigostatic.ui.points_record.point_record_list.PointRecordListFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.points_record.point_record_list.PointRecordListVM_HiltModules;
import com.dorreza.pigostatic.ui.ppp.PPPFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projections.ProjectionsFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projections.ProjectionsVM_HiltModules;
import com.dorreza.pigostatic.ui.projections.current_projection.CurrentProjectionFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projections.current_projection.CurrentProjectionVM_HiltModules;
import com.dorreza.pigostatic.ui.projections.ellipsoid_edit.EllipsoidEditVM_HiltModules;
import com.dorreza.pigostatic.ui.projections.ellipsoid_edit.source_ellipsoid.SourceEllipsoidEditFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projections.ellipsoid_edit.target_ellipsoid.TargetEllipsoidEditFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projections.ellipsoids_list.EllipsoidsListFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projections.ellipsoids_list.EllipsoidsListVM_HiltModules;
import com.dorreza.pigostatic.ui.projections.geoid_edit.GeoidEditFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projections.geoid_edit.GeoidEditVM_HiltModules;
import com.dorreza.pigostatic.ui.projections.h_rms_edit.HRmsEditFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projections.h_rms_edit.HRmsEditVM_HiltModules;
import com.dorreza.pigostatic.ui.projections.projection_edit.ProjectionEditFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projections.projection_edit.ProjectionEditVM_HiltModules;
import com.dorreza.pigostatic.ui.projections.projection_scan.ProjectionScanFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projections.projection_scan.ProjectionScanVM_HiltModules;
import com.dorreza.pigostatic.ui.projections.projection_select.ProjectionSelectFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projections.projection_select.ProjectionsSelectVM_HiltModules;
import com.dorreza.pigostatic.ui.projections.seven_params_edit.SevenParamsEditFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projections.seven_params_edit.SevenParamsEditVM_HiltModules;
import com.dorreza.pigostatic.ui.projections.v_rms_edit.VRmsEditFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projections.v_rms_edit.VRmsEditVM_HiltModules;
import com.dorreza.pigostatic.ui.projects.ProjectsFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projects.ProjectsVM_HiltModules;
import com.dorreza.pigostatic.ui.projects.add_project.ProjectAddFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projects.add_project.ProjectAddVM_HiltModules;
import com.dorreza.pigostatic.ui.projects.project.ProjectFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projects.project.ProjectVM_HiltModules;
import com.dorreza.pigostatic.ui.projects.project.codes.ProjectCodesFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projects.project.codes.ProjectCodesVM_HiltModules;
import com.dorreza.pigostatic.ui.projects.project.codes.add_codes.ProjectCodesAddFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projects.project.codes.add_codes.ProjectCodesAddVM_HiltModules;
import com.dorreza.pigostatic.ui.projects.project.export.ExportFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projects.project.export.ExportVM_HiltModules;
import com.dorreza.pigostatic.ui.projects.project.import_dxf.ImportedDxfFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projects.project.import_dxf.ImportedDxfVM_HiltModules;
import com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import.ImportDxfFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import.ImportDxfVM_HiltModules;
import com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import.process_import.ProcessImportFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import.process_import.ProcessImportVM_HiltModules;
import com.dorreza.pigostatic.ui.projects.project.project_points.ProjectPointsFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projects.project.project_points.ProjectPointsVM_HiltModules;
import com.dorreza.pigostatic.ui.projects.project.project_points.project_point_info.ProjectPointInfoDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.projects.project.project_points.project_point_info.ProjectPointInfoVM_HiltModules;
import com.dorreza.pigostatic.ui.projects.project.project_settings.ProjectSettingsFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projects.project.project_settings.ProjectSettingsVM_HiltModules;
import com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_code_style.ProjectSettingsCodeStyleDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_code_style.ProjectSettingsCodeStyleVM_HiltModules;
import com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_fix.ProjectSettingsFixDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_fix.ProjectSettingsFixVM_HiltModules;
import com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_icon.ProjectSettingsIconDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_icon.ProjectSettingsIconVM_HiltModules;
import com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_name.ProjectSettingsNameDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_offset.ProjectSettingsOffsetDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_offset.ProjectSettingsOffsetVM_HiltModules;
import com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_photo_duration.ProjectSettingsPhotoRecordTimeDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_photo_duration.ProjectSettingsPhotoRecordTimeVM_HiltModules;
import com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_prefix.ProjectSettingsPrefixDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_prefix.ProjectSettingsPrefixVM_HiltModules;
import com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_record_time.ProjectSettingsRecordTimeDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_record_time.ProjectSettingsRecordTimeVM_HiltModules;
import com.dorreza.pigostatic.ui.projects.project.projection.ProjectProjectionFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.projects.project.projection.ProjectProjectionVM_HiltModules;
import com.dorreza.pigostatic.ui.radio.RadioFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.radio.receive.ReceiveFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.radio.transmit.TransmitRadioFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.radio.transmit.TransmitRadioVM_HiltModules;
import com.dorreza.pigostatic.ui.settings.SettingsFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.settings.SettingsVM_HiltModules;
import com.dorreza.pigostatic.ui.settings.height_offset.HeightOffsetDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.settings.height_offset.HeightOffsetVM_HiltModules;
import com.dorreza.pigostatic.ui.statics.StaticsFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.survey.SurveyFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.survey.SurveyVM_HiltModules;
import com.dorreza.pigostatic.ui.survey.pidt_ref_station.RefStationDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.survey.pidt_ref_station.RefStationVM_HiltModules;
import com.dorreza.pigostatic.ui.survey.survey_layers.SurveyLayersDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.survey.survey_layers.SurveyLayersVM_HiltModules;
import com.dorreza.pigostatic.ui.survey.survey_object_info.SurveyObjectInfoDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.survey.survey_object_info.SurveyObjectInfoVM_HiltModules;
import com.dorreza.pigostatic.ui.tiles.TilesFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.tiles.TilesVM_HiltModules;
import com.dorreza.pigostatic.ui.tiles.tile_action.TileServerActionDialog_GeneratedInjector;
import com.dorreza.pigostatic.ui.tiles.tile_action.TileServerActionVM_HiltModules;
import com.dorreza.pigostatic.ui.tiles.tile_add.TileServerAddFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.tiles.tile_add.TileServerAddVM_HiltModules;
import com.dorreza.pigostatic.ui.update.UpdateFragment_GeneratedInjector;
import com.dorreza.pigostatic.ui.update.update_install.UpdateInstallFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component and module types; nothing is ever created
 * from it.
 */
public final class App_HiltComponents {
  /**
   * Private and empty, so the holder cannot be constructed; every nested type is reached
   * statically as App_HiltComponents.X.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          ApiModule.class,
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DbModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ServiceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Registers ServiceC as a child of the component that installs this module, which is SingletonC.
   * That registration is what makes ServiceC.Builder available for injection there.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Registers ActivityRetainedC as a child of SingletonC, the only component here that installs
   * this module.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder as ActivityRetainedComponentBuilder. SingletonC hands it
     * out through its
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint so
     * the retained-component manager can build one without naming ActivityRetainedC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Component for Android services, a direct child of SingletonC, so services can inject any
   * singleton-level binding but nothing from the activity branch. It installs no modules of its
   * own. Each implemented _GeneratedInjector interface adds the inject method for one service
   * class, from NewBaseService through NewUpdateService. A service class missing from this list
   * has no inject method here and cannot be field-injected through this component.
   */
  @Subcomponent
  public abstract static class ServiceC implements NewBaseService_GeneratedInjector,
      DeviceService_GeneratedInjector,
      ProjectRecalculateService_GeneratedInjector,
      NewKinematicService_GeneratedInjector,
      NewLocalNtripService_GeneratedInjector,
      NewMockService_GeneratedInjector,
      NewNtripService_GeneratedInjector,
      NewPPPService_GeneratedInjector,
      NewPointRecordService_GeneratedInjector,
      NewRadioService_GeneratedInjector,
      NewResetService_GeneratedInjector,
      NewStaticService_GeneratedInjector,
      NewSurveyService_GeneratedInjector,
      NewUpdateService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Extends ServiceComponentBuilder, so it inherits the method that binds the Service instance
     * into the component. That method has to be called before build() for the service itself to be
     * injectable inside ServiceC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Created per ViewModel as a child of ActivityRetainedC, so a ViewModel can inject
   * activity-retained and singleton bindings but nothing from ActivityC or below.
   * MainVM_HiltModules appears twice because the short name is the class imported from
   * com.dorreza.pigostatic and the qualified one lives in ui.main. They are distinct classes, not
   * a repeat. The same holds for ProjectPointsVM_HiltModules and UpdateVM_HiltModules. Each
   * BindsModule supplies the provider that HiltViewModelFactory looks up through
   * ViewModelFactoriesEntryPoint. The matching KeyModule of every class listed here sits in
   * ActivityRetainedC, and the two lists name the same classes.
   */
  @Subcomponent(
      modules = {
          AboutVM_HiltModules.BindsModule.class,
          AddCasterVM_HiltModules.BindsModule.class,
          AddPointsVM_HiltModules.BindsModule.class,
          AddPrefixVM_HiltModules.BindsModule.class,
          AuthConfirmVM_HiltModules.BindsModule.class,
          AuthVM_HiltModules.BindsModule.class,
          CasterInfoVM_HiltModules.BindsModule.class,
          CasterSelectVM_HiltModules.BindsModule.class,
          CastersVM_HiltModules.BindsModule.class,
          CodeAddVM_HiltModules.BindsModule.class,
          CodeEditVM_HiltModules.BindsModule.class,
          CodeHeightOffsetVM_HiltModules.BindsModule.class,
          CodeTypeVM_HiltModules.BindsModule.class,
          CodesVM_HiltModules.BindsModule.class,
          CurrentProjectionVM_HiltModules.BindsModule.class,
          DesheScannerVM_HiltModules.BindsModule.class,
          DeviceVM_HiltModules.BindsModule.class,
          EditCasterVM_HiltModules.BindsModule.class,
          EditPointVM_HiltModules.BindsModule.class,
          EllipsoidEditVM_HiltModules.BindsModule.class,
          EllipsoidsListVM_HiltModules.BindsModule.class,
          ExportVM_HiltModules.BindsModule.class,
          FilesVM_HiltModules.BindsModule.class,
          GeoidDownloadVM_HiltModules.BindsModule.class,
          GeoidEditVM_HiltModules.BindsModule.class,
          GeoidsVM_HiltModules.BindsModule.class,
          HRmsEditVM_HiltModules.BindsModule.class,
          HeightOffsetVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ImportDxfVM_HiltModules.BindsModule.class,
          ImportedDxfVM_HiltModules.BindsModule.class,
          LocalNtripVM_HiltModules.BindsModule.class,
          MainFilesVM_HiltModules.BindsModule.class,
          MainVM_HiltModules.BindsModule.class,
          com.dorreza.pigostatic.ui.main.MainVM_HiltModules.BindsModule.class,
          MockSettingsVM_HiltModules.BindsModule.class,
          MockVM_HiltModules.BindsModule.class,
          NtripSettingsVM_HiltModules.BindsModule.class,
          NtripVM_HiltModules.BindsModule.class,
          PointInfoVM_HiltModules.BindsModule.class,
          PointMediaViewVM_HiltModules.BindsModule.class,
          PointRecordInfoVM_HiltModules.BindsModule.class,
          PointRecordListVM_HiltModules.BindsModule.class,
          PointsRecordVM_HiltModules.BindsModule.class,
          PointsVM_HiltModules.BindsModule.class,
          ProcessImportVM_HiltModules.BindsModule.class,
          ProjectAddVM_HiltModules.BindsModule.class,
          ProjectCodesAddVM_HiltModules.BindsModule.class,
          ProjectCodesVM_HiltModules.BindsModule.class,
          ProjectPointInfoVM_HiltModules.BindsModule.class,
          ProjectPointsVM_HiltModules.BindsModule.class,
          com.dorreza.pigostatic.ui.projects.project_points.ProjectPointsVM_HiltModules.BindsModule.class,
          ProjectProjectionVM_HiltModules.BindsModule.class,
          ProjectSettingsCodeStyleVM_HiltModules.BindsModule.class,
          ProjectSettingsFixVM_HiltModules.BindsModule.class,
          ProjectSettingsIconVM_HiltModules.BindsModule.class,
          ProjectSettingsOffsetVM_HiltModules.BindsModule.class,
          ProjectSettingsPhotoRecordTimeVM_HiltModules.BindsModule.class,
          ProjectSettingsPrefixVM_HiltModules.BindsModule.class,
          ProjectSettingsRecordTimeVM_HiltModules.BindsModule.class,
          ProjectSettingsVM_HiltModules.BindsModule.class,
          ProjectVM_HiltModules.BindsModule.class,
          ProjectionEditVM_HiltModules.BindsModule.class,
          ProjectionScanVM_HiltModules.BindsModule.class,
          ProjectionsSelectVM_HiltModules.BindsModule.class,
          ProjectionsVM_HiltModules.BindsModule.class,
          ProjectsVM_HiltModules.BindsModule.class,
          RefStationVM_HiltModules.BindsModule.class,
          SavePointVM_HiltModules.BindsModule.class,
          ScanVM_HiltModules.BindsModule.class,
          SettingsVM_HiltModules.BindsModule.class,
          SevenParamsEditVM_HiltModules.BindsModule.class,
          SurveyLayersVM_HiltModules.BindsModule.class,
          SurveyObjectInfoVM_HiltModules.BindsModule.class,
          SurveyVM_HiltModules.BindsModule.class,
          TileServerActionVM_HiltModules.BindsModule.class,
          TileServerAddVM_HiltModules.BindsModule.class,
          TilesVM_HiltModules.BindsModule.class,
          TransmitRadioVM_HiltModules.BindsModule.class,
          UpdateVM_HiltModules.BindsModule.class,
          com.dorreza.pigostatic.ui.update.UpdateVM_HiltModules.BindsModule.class,
          UserVM_HiltModules.BindsModule.class,
          VRmsEditVM_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Inherits the ViewModelComponentBuilder methods through which HiltViewModelFactory passes the
    // SavedStateHandle of the ViewModel being made, before calling build() once for that
    // ViewModel.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so ViewModelC does not hang off any
   * single ActivityC instance. An ActivityC can be rebuilt when its activity is recreated while
   * existing ViewModels and their components stay under the same retained parent.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as ViewModelComponentBuilder. ActivityC can return it through
     * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint even though the module is
     * installed one level up, because a child component sees its parent's bindings.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Per-activity component and a child of ActivityRetainedC. Its modules make FragmentC and ViewC
   * its children and add Hilt's activity bindings and default ViewModel-factory support.
   * MainActivity_GeneratedInjector is the only activity injector listed, so MainActivity is the
   * only activity this component can inject. The entry points let Hilt's managers pull the
   * fragment builder, view builder and ViewModel-factory pieces from an ActivityC instance.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends ActivityComponentBuilder, whose method binds the Activity instance before build().
    // ActivityComponentManager gets this builder from the retained parent through
    // ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, which places ActivityC beneath the retained component. Every
   * ActivityC built for an activity can therefore reach bindings that outlive that ActivityC.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC.Builder as ActivityComponentBuilder, the type ActivityComponentManager
     * requests; without this alias the manager would have no builder to ask for.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Subcomponent(
      modules = {
          AboutVM_HiltModules.KeyModule.class,
          AddCasterVM_HiltModules.KeyModule.class,
          AddPointsVM_HiltModules.KeyModule.class,
          AddPrefixVM_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AuthConfirmVM_HiltModules.KeyModule.class,
          AuthVM_HiltModules.KeyModule.class,
          CasterInfoVM_HiltModules.KeyModule.class,
          CasterSelectVM_HiltModules.KeyModule.class,
          CastersVM_HiltModules.KeyModule.class,
          CodeAddVM_HiltModules.KeyModule.class,
          CodeEditVM_HiltModules.KeyModule.class,
          CodeHeightOffsetVM_HiltModules.KeyModule.class,
          CodeTypeVM_HiltModules.KeyModule.class,
          CodesVM_HiltModules.KeyModule.class,
          CurrentProjectionVM_HiltModules.KeyModule.class,
          DesheScannerVM_HiltModules.KeyModule.class,
          DeviceVM_HiltModules.KeyModule.class,
          EditCasterVM_HiltModules.KeyModule.class,
          EditPointVM_HiltModules.KeyModule.class,
          EllipsoidEditVM_HiltModules.KeyModule.class,
          EllipsoidsListVM_HiltModules.KeyModule.class,
          ExportVM_HiltModules.KeyModule.class,
          FilesVM_HiltModules.KeyModule.class,
          GeoidDownloadVM_HiltModules.KeyModule.class,
          GeoidEditVM_HiltModules.KeyModule.class,
          GeoidsVM_HiltModules.KeyModule.class,
          HRmsEditVM_HiltModules.KeyModule.class,
          HeightOffsetVM_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ImportDxfVM_HiltModules.KeyModule.class,
          ImportedDxfVM_HiltModules.KeyModule.class,
          LocalNtripVM_HiltModules.KeyModule.class,
          MainFilesVM_HiltModules.KeyModule.class,
          MainVM_HiltModules.KeyModule.class,
          com.dorreza.pigostatic.ui.main.MainVM_HiltModules.KeyModule.class,
          MockSettingsVM_HiltModules.KeyModule.class,
          MockVM_HiltModules.KeyModule.class,
          NtripSettingsVM_HiltModules.KeyModule.class,
          NtripVM_HiltModules.KeyModule.class,
          PointInfoVM_HiltModules.KeyModule.class,
          PointMediaViewVM_HiltModules.KeyModule.class,
          PointRecordInfoVM_HiltModules.KeyModule.class,
          PointRecordListVM_HiltModules.KeyModule.class,
          PointsRecordVM_HiltModules.KeyModule.class,
          PointsVM_HiltModules.KeyModule.class,
          ProcessImportVM_HiltModules.KeyModule.class,
          ProjectAddVM_HiltModules.KeyModule.class,
          ProjectCodesAddVM_HiltModules.KeyModule.class,
          ProjectCodesVM_HiltModules.KeyModule.class,
          ProjectPointInfoVM_HiltModules.KeyModule.class,
          ProjectPointsVM_HiltModules.KeyModule.class,
          com.dorreza.pigostatic.ui.projects.project_points.ProjectPointsVM_HiltModules.KeyModule.class,
          ProjectProjectionVM_HiltModules.KeyModule.class,
          ProjectSettingsCodeStyleVM_HiltModules.KeyModule.class,
          ProjectSettingsFixVM_HiltModules.KeyModule.class,
          ProjectSettingsIconVM_HiltModules.KeyModule.class,
          ProjectSettingsOffsetVM_HiltModules.KeyModule.class,
          ProjectSettingsPhotoRecordTimeVM_HiltModules.KeyModule.class,
          ProjectSettingsPrefixVM_HiltModules.KeyModule.class,
          ProjectSettingsRecordTimeVM_HiltModules.KeyModule.class,
          ProjectSettingsVM_HiltModules.KeyModule.class,
          ProjectVM_HiltModules.KeyModule.class,
          ProjectionEditVM_HiltModules.KeyModule.class,
          ProjectionScanVM_HiltModules.KeyModule.class,
          ProjectionsSelectVM_HiltModules.KeyModule.class,
          ProjectionsVM_HiltModules.KeyModule.class,
          ProjectsVM_HiltModules.KeyModule.class,
          RefStationVM_HiltModules.KeyModule.class,
          SavePointVM_HiltModules.KeyModule.class,
          ScanVM_HiltModules.KeyModule.class,
          SettingsVM_HiltModules.KeyModule.class,
          SevenParamsEditVM_HiltModules.KeyModule.class,
          SurveyLayersVM_HiltModules.KeyModule.class,
          SurveyObjectInfoVM_HiltModules.KeyModule.class,
          SurveyVM_HiltModules.KeyModule.class,
          TileServerActionVM_HiltModules.KeyModule.class,
          TileServerAddVM_HiltModules.KeyModule.class,
          TilesVM_HiltModules.KeyModule.class,
          TransmitRadioVM_HiltModules.KeyModule.class,
          UpdateVM_HiltModules.KeyModule.class,
          com.dorreza.pigostatic.ui.update.UpdateVM_HiltModules.KeyModule.class,
          UserVM_HiltModules.KeyModule.class,
          VRmsEditVM_HiltModules.KeyModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Adds nothing to ActivityRetainedComponentBuilder. The retained-component manager gets it
    // from SingletonC through the builder entry point and builds one component for each retained
    // activity lifetime.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, which makes FragmentC its child. Fragments can therefore inject
   * activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC.Builder as FragmentComponentBuilder. FragmentComponentManager obtains it
     * through ActivityC's FragmentComponentBuilderEntryPoint when a fragment attaches.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, so ViewC serves views that belong directly to an activity, as
   * opposed to ViewWithFragmentC, which sits under FragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder as ViewComponentBuilder. ViewComponentManager reaches it through
     * ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Per-fragment component; each _GeneratedInjector listed adds the inject method for one fragment
   * or dialog class. The two ProjectPointsFragment injectors are distinct: the short name is from
   * ui.projects.project.project_points and the qualified one from ui.projects.project_points. Some
   * fragments, such as FactoryResetFragment or StaticsFragment, have no ViewModel module pair,
   * which the wiring allows. FragmentEntryPoint gives a fragment the factory for its Hilt
   * ViewModels. The ViewWithFragment entry point gives ViewComponentManager the builder for views
   * created inside a fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AboutFragment_GeneratedInjector,
      UpdateDialog_GeneratedInjector,
      AuthConfirmFragment_GeneratedInjector,
      AuthFragment_GeneratedInjector,
      UserFragment_GeneratedInjector,
      CastersFragment_GeneratedInjector,
      AddCasterDialog_GeneratedInjector,
      EditCasterDialog_GeneratedInjector,
      CasterSelectFragment_GeneratedInjector,
      CodesFragment_GeneratedInjector,
      CodeAddFragment_GeneratedInjector,
      CodeTypeDialog_GeneratedInjector,
      CodeEditDialog_GeneratedInjector,
      CodeHeightOffsetDialog_GeneratedInjector,
      DesheScannerFragment_GeneratedInjector,
      DeviceFragment_GeneratedInjector,
      ScanFragment_GeneratedInjector,
      FactoryResetFragment_GeneratedInjector,
      FilesFragment_GeneratedInjector,
      GeoidsFragment_GeneratedInjector,
      GeoidDownloadDialog_GeneratedInjector,
      KinematicsFragment_GeneratedInjector,
      LocalNtripFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      MainFilesFragment_GeneratedInjector,
      MockFragment_GeneratedInjector,
      MockSettingsFragment_GeneratedInjector,
      NewSurveyFragment_GeneratedInjector,
      NtripFragment_GeneratedInjector,
      NtripSettingsFragment_GeneratedInjector,
      SavePointDialog_GeneratedInjector,
      PointsFragment_GeneratedInjector,
      AddPointDialog_GeneratedInjector,
      AddPointFragment_GeneratedInjector,
      EditPointDialog_GeneratedInjector,
      PointInfoDialog_GeneratedInjector,
      PointMediaViewFragment_GeneratedInjector,
      PointsRecordFragment_GeneratedInjector,
      AddPrefixDialog_GeneratedInjector,
      CasterInfoDialog_GeneratedInjector,
      PointRecordInfoDialog_GeneratedInjector,
      PointRecordListFragment_GeneratedInjector,
      PPPFragment_GeneratedInjector,
      ProjectionsFragment_GeneratedInjector,
      CurrentProjectionFragment_GeneratedInjector,
      SourceEllipsoidEditFragment_GeneratedInjector,
      TargetEllipsoidEditFragment_GeneratedInjector,
      EllipsoidsListFragment_GeneratedInjector,
      GeoidEditFragment_GeneratedInjector,
      HRmsEditFragment_GeneratedInjector,
      ProjectionEditFragment_GeneratedInjector,
      ProjectionScanFragment_GeneratedInjector,
      ProjectionSelectFragment_GeneratedInjector,
      SevenParamsEditFragment_GeneratedInjector,
      VRmsEditFragment_GeneratedInjector,
      ProjectsFragment_GeneratedInjector,
      ProjectAddFragment_GeneratedInjector,
      ProjectFragment_GeneratedInjector,
      ProjectCodesFragment_GeneratedInjector,
      ProjectCodesAddFragment_GeneratedInjector,
      ExportFragment_GeneratedInjector,
      ImportedDxfFragment_GeneratedInjector,
      ImportDxfFragment_GeneratedInjector,
      ProcessImportFragment_GeneratedInjector,
      ProjectPointsFragment_GeneratedInjector,
      ProjectPointInfoDialog_GeneratedInjector,
      ProjectSettingsFragment_GeneratedInjector,
      ProjectSettingsCodeStyleDialog_GeneratedInjector,
      ProjectSettingsFixDialog_GeneratedInjector,
      ProjectSettingsIconDialog_GeneratedInjector,
      ProjectSettingsNameDialog_GeneratedInjector,
      ProjectSettingsOffsetDialog_GeneratedInjector,
      ProjectSettingsPhotoRecordTimeDialog_GeneratedInjector,
      ProjectSettingsPrefixDialog_GeneratedInjector,
      ProjectSettingsRecordTimeDialog_GeneratedInjector,
      ProjectProjectionFragment_GeneratedInjector,
      com.dorreza.pigostatic.ui.projects.project_points.ProjectPointsFragment_GeneratedInjector,
      RadioFragment_GeneratedInjector,
      ReceiveFragment_GeneratedInjector,
      TransmitRadioFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      HeightOffsetDialog_GeneratedInjector,
      StaticsFragment_GeneratedInjector,
      SurveyFragment_GeneratedInjector,
      RefStationDialog_GeneratedInjector,
      SurveyLayersDialog_GeneratedInjector,
      SurveyObjectInfoDialog_GeneratedInjector,
      TilesFragment_GeneratedInjector,
      TileServerActionDialog_GeneratedInjector,
      TileServerAddFragment_GeneratedInjector,
      UpdateFragment_GeneratedInjector,
      UpdateInstallFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends FragmentComponentBuilder, whose method binds the Fragment instance before build(),
    // so that fragment is available to anything built inside FragmentC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC only, so ViewWithFragmentC always has a fragment component as its
   * parent and sees fragment-level bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes ViewWithFragmentC.Builder as ViewWithFragmentComponentBuilder, the type requested
     * through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Child of FragmentC for views created under a fragment. It lists no modules and no injector
   * interfaces, so it adds no bindings of its own; any binding it provides comes from FragmentC
   * and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends ViewWithFragmentComponentBuilder, whose method binds the View instance before
     * build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views tied to an activity rather than a fragment. Like
   * ViewWithFragmentC, it lists no modules or injectors, so it resolves only bindings from
   * ActivityC upward and cannot see anything scoped to a fragment.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Extends ViewComponentBuilder, whose method binds the View instance before build();
     * ViewComponentManager calls it through the entry point on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }
}
