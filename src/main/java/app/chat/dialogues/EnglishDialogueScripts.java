package app.chat.dialogues;

import common.BaseView;

import app.callchat.ChatPrompt;

import java.util.List;

/**
 * EnglishDialogueScripts is a class that stores questions and their corresponding answers
 */
public final class EnglishDialogueScripts {
    /**
     * Constant that represents the questions and their respective answers
     */
    public static final List<ChatPrompt> dialogues = BaseView.listOf(new ChatPrompt[]{
            new ChatPrompt("Hey Vlad! \uD83D\uDC4B", BaseView.listOf(new String[]{
                    "Hey bro! What's up?",
                    "What's up bro? \uD83E\uDD1F"})),
            new ChatPrompt("Are you the real Vlad A4 Bumaga? \uD83D\uDE33", BaseView.listOf(new String[]{
                    "Of course I am hahaha \uD83D\uDE44",
                    "Yes! I'm Vladislav A4 Bumaga \uD83E\uDD2D"})),
            new ChatPrompt("How old are you?", BaseView.listOf(new String[]{
                    "I was born in 1996, I'm very young! \u263A",
                    "I'm between 20 and 30 years old, do the maths haha"})),
            new ChatPrompt("What's your favourite food? \uD83C\uDF63", BaseView.listOf(new String[]{
                    "Nesquik cereals are my favourites \uD83E\uDD24",
                    "Cereals... They are DELICIOUS!! \uD83E\uDD24\uD83E\uDD63"})),
            new ChatPrompt("Do you have a girlfriend? \uD83E\uDD2D", BaseView.listOf(new String[]{
                    "Hmmm I'm embarrased... Maybe \uD83D\uDE33\uD83D\uDE33\uD83D\uDE33",
                    "OH! I didn't expect this answer... Let's say... Maybe \uD83D\uDE33"})),
            new ChatPrompt("Do you like your current job?", BaseView.listOf(new String[]{
                    "I love my job! Been youtuber is the best job \u263A",
                    "Of course! I can hang out with my friends, make videos and make people happy! \u263A"})),
            new ChatPrompt("Do you have in mind quitting YouTube? \uD83D\uDE14", BaseView.listOf(new String[]{
                    "NO! NO NO NO NO! I want to be a Youtuber for my whole life \uD83E\uDD7A\uD83E\uDD7A",
                    "No! I just said I love it, how am I going to quit? Hahahaha I love it!"})),
            new ChatPrompt("I LOVE YOU!! \u2764", BaseView.listOf(new String[]{
                    "I love you too!! \u2764",
                    "Me too! I'm having a good time talking to you \u263A"})),
            new ChatPrompt("Tell me a joke", BaseView.listOf(new String[]{
                    "Where do cows go for entertainment?\n To the moo-vies! \uD83D\uDC04\uD83D\uDE02\uD83D\uDE02",
                    "Why are ghosts bad liars?\n Because you can see right through them! \uD83D\uDC7B\uD83D\uDC7B",
                    " What do you call a dinosaur that is sleeping?\n A dino-snore! " +
                            "\uD83D\uDC31\u200D\uD83D\uDC09\uD83D\uDE02\uD83D\uDE02"})),
            new ChatPrompt("Can I call you now? \uD83D\uDE00\uD83D\uDCDE", BaseView.listOf(new String[]{
                    "Yes, of course bro! \uD83D\uDE00",
                    "Yes bro! I'm waiting your call!"})),
            new ChatPrompt("Se you soon!! \uD83D\uDD90", BaseView.listOf(new String[]{
                    "Bye! My pleasure!! \uD83D\uDE00\uD83D\uDD90",
                    "Bye bye! I loved talking to you \uD83E\uDD7A\uD83E\uDD7A"}))});
}
