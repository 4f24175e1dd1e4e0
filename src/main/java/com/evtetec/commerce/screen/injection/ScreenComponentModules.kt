package com.evtetec.commerce.screen.injection

import dagger.Module

// The four modules ScreenComponent and BottomSheetScreenComponent list beside their own. No file declares a binding
// of theirs: the screen graph's bindings come from ScreenModule/BottomSheetScreenModule, ScreenViewModelModule,
// ScreenMviModule and ScreenViewModule, and the generated components provide the rest.

@Module
class AndroidWiringModule

@Module
class AppSetupModule

@Module
class ComponentMviModule

@Module
class DefaultComponentViewModule
