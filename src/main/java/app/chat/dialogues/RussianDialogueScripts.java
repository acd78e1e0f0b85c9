package app.chat.dialogues;

import common.BaseView;

import app.callchat.ChatPrompt;

import java.util.List;

/**
 * RussianDialogueScripts is a class that stores questions and their corresponding answers
 */
public final class RussianDialogueScripts {
    /**
     * Constant that represents the questions and their respective answers
     */
    public static final List<ChatPrompt> dialogues = BaseView.listOf(new ChatPrompt[]{
            new ChatPrompt("Привет, Влад!! \uD83D\uDC4B", BaseView.listOf(new String[]{
                    "Эй, брат! Как дела?",
                    "Как дела, друг?? \uD83E\uDD1F"})),
            new ChatPrompt("Вы настоящий Влад A4 Бумага? \uD83D\uDE33", BaseView.listOf(new String[]{
                    "Конечно, хахаха \uD83D\uDE44",
                    "Да! Я Владислав A4 Бумаг \uD83E\uDD2D"})),
            new ChatPrompt("Сколько тебе лет?", BaseView.listOf(new String[]{
                    "Я родилась в 1996 году, я очень молодая! \u263A",
                    "Мне от 20 до 30 лет, посчитайте сами, хахаха"})),
            new ChatPrompt("Какая ваша любимая еда? \uD83C\uDF63", BaseView.listOf(new String[]{
                    "Хлопья Nesquik - мои любимые \uD83E\uDD24",
                    "Зерновые... Они очень вкусные!! \uD83E\uDD24\uD83E\uDD63"})),
            new ChatPrompt("У тебя есть девушка? \uD83E\uDD2D", BaseView.listOf(new String[]{
                    "Мне неловко... Может быть, \uD83D\uDE33\uD83D\uDE33\uD83D\uDE33",
                    "О! Я не ожидал такого ответа... Скажем так... Может быть \uD83D\uDE33"})),
            new ChatPrompt("Нравится ли вам ваша нынешняя работа?", BaseView.listOf(new String[]{
                    "Я люблю свою работу! Быть ютубером - лучшая работа \u263A",
                    "Конечно! Я могу проводить время со своими друзьями, снимать видео и делать людей счастливыми! \u263A"})),
            new ChatPrompt("Есть ли у вас намерение уйти с YouTube? \uD83D\uDE14", BaseView.listOf(new String[]{
                    "НЕТ! НЕТ НЕТ НЕТ НЕТ! Я хочу быть ютубером всю свою жизнь. \uD83E\uDD7A\uD83E\uDD7A",
                    "Нет! Я только что сказал, что мне это нравится, как же я брошу? Хахахахаха, я люблю это!"})),
            new ChatPrompt("Я ЛЮБЛЮ ТЕБЯ!! \u2764", BaseView.listOf(new String[]{
                    "Я тоже тебя люблю!! \u2764",
                    "Я тоже! Я хорошо провожу время, разговаривая с тобой \u263A"})),
            new ChatPrompt("Могу я позвонить вам сейчас? \uD83D\uDE00\uD83D\uDCDE", BaseView.listOf(new String[]{
                    "Да, конечно, брат! \uD83D\uDE00",
                    "Да, мой друг! Я жду твоего звонка! \u263A"})),
            new ChatPrompt("До скорой встречи!! \uD83D\uDD90", BaseView.listOf(new String[]{
                    "Пока! С удовольствием!! \uD83D\uDE00\uD83D\uDD90",
                    "Пока! Мне нравилось говорить с тобой \uD83E\uDD7A\uD83E\uDD7A"}))});
}
