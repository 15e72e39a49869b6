/*
 * Sets the owner's target, then hands two lambdas wrapping owner and block to a helper call.
 */
package unnamed

suspend fun concurrentRun(owner: LaunchScope, input: Any?, block: BlockRunner) {
    owner.setTarget(input)
    val inputs = InputsLambda(owner, 1)
    val scroll = ScrollLambda(block, owner, null, 3)
    androidx.compose.material3.internal.a.c(inputs, scroll)
}
