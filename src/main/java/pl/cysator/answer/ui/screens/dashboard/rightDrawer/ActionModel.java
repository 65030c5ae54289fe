/*
 * Seven fixed action identifiers; ordinal() follows the declaration order below.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer;

public enum ActionModel {
    answerClub,
    myAccount,
    myOrders,
    myReturns,
    settings,
    usefulInfo,
    writeToUs
}
