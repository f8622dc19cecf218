/*
 * Adds extension functions on EpoxyController so that a build block can add a list item with a
 * call like `detail { ... }` instead of creating the model and calling addTo itself. Each function
 * follows the same three steps: it creates a new instance of the underscore-suffixed model class,
 * runs the caller's lambda on that instance through its Builder interface, and then adds the
 * instance to the receiving controller. The lambda's receiver is typed as the Builder, but apply
 * runs it on the concrete model, so this compiles only while each underscore class implements its
 * matching Builder. All functions return Unit, so the controller is the only holder of the added
 * model.
 */
package com.syvavia.workflow.presentation.epoxy.model

import com.airbnb.epoxy.EpoxyController

/**
 * Models appear in the list in the order that these calls are made inside the controller's build
 * pass. Calling dailyLogHeader and then stageHeader puts the daily log header first.
 */
fun EpoxyController.dailyLogHeader(modelInitializer: DailyLogHeaderEpoxyModelBuilder.() -> Unit) {
    // A fresh instance is made on every call, so no settings carry over from an earlier build
    // pass.
    DailyLogHeaderEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

/**
 * An empty lambda still adds a model, with every property left at the model's own default.
 */
fun EpoxyController.stageHeader(modelInitializer: StageHeaderEpoxyModelBuilder.() -> Unit) {
    StageHeaderEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.sectionHeader(modelInitializer: SectionHeaderEpoxyModelBuilder.() -> Unit) {
    SectionHeaderEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

/**
 * Calling detail twice adds two separate model instances, even when both lambdas set the same
 * values.
 */
fun EpoxyController.detail(modelInitializer: DetailEpoxyModelBuilder.() -> Unit) {
    DetailEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.stageHistory(modelInitializer: StageHistoryEpoxyModelBuilder.() -> Unit) {
    StageHistoryEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.stageSectionSeparator(modelInitializer: StageSectionSeparatorEpoxyModelBuilder.() -> Unit) {
    StageSectionSeparatorEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

/**
 * The controller is bound as `this` inside the extension, and `addTo(this)` is what hands the
 * model to that controller.
 */
fun EpoxyController.checkboxInput(modelInitializer: CheckboxInputEpoxyModelBuilder.() -> Unit) {
    CheckboxInputEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.dropdownInput(modelInitializer: DropdownInputEpoxyModelBuilder.() -> Unit) {
    DropdownInputEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.stageHistoryAwaitingStage(modelInitializer: StageHistoryAwaitingStageEpoxyModelBuilder.() -> Unit) {
    StageHistoryAwaitingStageEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.radioInput(modelInitializer: RadioInputEpoxyModelBuilder.() -> Unit) {
    RadioInputEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.imageInput(modelInitializer: ImageInputEpoxyModelBuilder.() -> Unit) {
    ImageInputEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.phoneNumberInput(modelInitializer: PhoneNumberInputEpoxyModelBuilder.() -> Unit) {
    PhoneNumberInputEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.dateInput(modelInitializer: DateInputEpoxyModelBuilder.() -> Unit) {
    DateInputEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.fileInput(modelInitializer: FileInputEpoxyModelBuilder.() -> Unit) {
    FileInputEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.stageHistoryStartedWorkflow(modelInitializer: StageHistoryStartedWorkflowEpoxyModelBuilder.() -> Unit) {
    StageHistoryStartedWorkflowEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.textInput(modelInitializer: TextInputEpoxyModelBuilder.() -> Unit) {
    TextInputEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

/**
 * The caller gets no handle back, so the model cannot be changed after the call; everything has to
 * be set inside the lambda.
 */
fun EpoxyController.userResponse(modelInitializer: UserResponseEpoxyModelBuilder.() -> Unit) {
    UserResponseEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.scheduleWorkflow(modelInitializer: ScheduleWorkflowEpoxyModelBuilder.() -> Unit) {
    ScheduleWorkflowEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.sectionBreak(modelInitializer: SectionBreakEpoxyModelBuilder.() -> Unit) {
    SectionBreakEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.labelText(modelInitializer: LabelTextEpoxyModelBuilder.() -> Unit) {
    LabelTextEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.booleanInput(modelInitializer: BooleanInputEpoxyModelBuilder.() -> Unit) {
    BooleanInputEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.timeInput(modelInitializer: TimeInputEpoxyModelBuilder.() -> Unit) {
    TimeInputEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.priority(modelInitializer: PriorityEpoxyModelBuilder.() -> Unit) {
    PriorityEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

/**
 * Adding a new model type means copying this pattern with an underscore class and a Builder
 * interface that belong together; pairing a Builder with an unrelated class will not compile.
 */
fun EpoxyController.numberWithButtonsInput(modelInitializer: NumberWithButtonsInputEpoxyModelBuilder.() -> Unit) {
    NumberWithButtonsInputEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.userInput(modelInitializer: UserInputEpoxyModelBuilder.() -> Unit) {
    UserInputEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.showAllButton(modelInitializer: ShowAllButtonEpoxyModelBuilder.() -> Unit) {
    ShowAllButtonEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.action(modelInitializer: ActionEpoxyModelBuilder.() -> Unit) {
    ActionEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.scaleInput(modelInitializer: ScaleInputEpoxyModelBuilder.() -> Unit) {
    ScaleInputEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.titleText(modelInitializer: TitleTextEpoxyModelBuilder.() -> Unit) {
    TitleTextEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.signatureInput(modelInitializer: SignatureInputEpoxyModelBuilder.() -> Unit) {
    SignatureInputEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

/**
 * The name is used as it stands, and the helper adds the model exactly like every other function
 * here.
 */
fun EpoxyController.emptySpace20dp(modelInitializer: EmptySpace20dpEpoxyModelBuilder.() -> Unit) {
    EmptySpace20dpEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.proxyInput(modelInitializer: ProxyInputEpoxyModelBuilder.() -> Unit) {
    ProxyInputEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

/**
 * Like the other helpers, divider adds one model per call, so a separator between every pair of
 * items needs one call for each gap.
 */
fun EpoxyController.divider(modelInitializer: DividerEpoxyModelBuilder.() -> Unit) {
    DividerEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.duedateInput(modelInitializer: DuedateInputEpoxyModelBuilder.() -> Unit) {
    DuedateInputEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.numberInput(modelInitializer: NumberInputEpoxyModelBuilder.() -> Unit) {
    NumberInputEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}

/**
 * textAreaInput follows the same steps: create, initialize through TextAreaInputEpoxyModelBuilder,
 * then add to the controller.
 */
fun EpoxyController.textAreaInput(modelInitializer: TextAreaInputEpoxyModelBuilder.() -> Unit) {
    TextAreaInputEpoxyModel_()
        .apply(modelInitializer)
        .addTo(this)
}
